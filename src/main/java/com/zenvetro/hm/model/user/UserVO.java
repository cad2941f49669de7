/*
 * Holds one UserBO in a mutable field exposed through a plain getter and setter.
 */
package com.zenvetro.hm.model.user;

public class UserVO {
	private UserBO user;

	public UserBO getUser() {
		return user;
	}

	public void setUser(UserBO user) {
		this.user = user;
	}
}
