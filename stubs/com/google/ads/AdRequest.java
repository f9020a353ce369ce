// Stand-in for the ad service's AdRequest: a request for one ad, carrying nothing.
package com.google.ads;

public class AdRequest {
	/**
	 * Has no constants, unlike the real ErrorCode, which lists failure reasons such as NO_FILL.
	 */
	public enum ErrorCode {
	}
}
