/*
 * Result-code string constants that ResultChecker.check matches and tests assert on.
 */
package com.nq.enterprise.sdk;

public final class ResultCodes {
	public static final String EMPTY_RESULT = "EMPTY_RESULT";
	public static final String EMPTY_RESULT_SECONDARY = "EMPTY_RESULT_SECONDARY";
}
