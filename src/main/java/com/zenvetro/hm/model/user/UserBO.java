/*
 * Plain mutable holder for a user's id and nickname, both strings and null until set.
 */
package com.zenvetro.hm.model.user;

/**
 * 用户信息
 */
public class UserBO {
	private String id;
	private String nickname;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
