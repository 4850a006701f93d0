/*
 * Describes the outcome of a fetch as one of four states plus a message; INIT, SUCCESS and RUNNING
 * are shared preset instances with an empty message, while each failure builds a new instance
 * carrying its own message.
 */
package com.tencent.videocall.business.chat.ability.qqgif.model;

public class FetchResult {

	public enum FetchState {
		INIT,
		RUNNING,
		SUCCESS,
		FAILED
	}

	public static FetchResult initState = new FetchResult(FetchState.INIT, "");
	public static FetchResult successState = new FetchResult(FetchState.SUCCESS, "");
	public static FetchResult runningState = new FetchResult(FetchState.RUNNING, "");

	private FetchState state;
	private String message;
	
	private FetchResult(FetchState state, String message) {
		this.state = state;
		this.message = message;
	}

	public static FetchResult failed(String message) {
		return new FetchResult(FetchState.FAILED, message);
	}

	public FetchState getState() {
		return state;
	}

	public String getMessage() {
		return message;
	}
}
