/*
 * Generic holder for a server reply: an int status, a message and a payload whose type T the
 * caller chooses, all filled through setters.
 */
package com.zenvetro.hm.model;

/**
 * 服务器返回的通用结构: status, msg, data
 */
public class ResponseVO<T> {
	private int status;
	private String msg;
	private T data;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
