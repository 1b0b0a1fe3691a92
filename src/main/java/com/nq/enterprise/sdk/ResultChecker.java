package com.nq.enterprise.sdk;

final class ResultChecker {
	// true where the result is one of the codes in ResultCodes
	static boolean check(final String result) {
		return ResultCodes.EMPTY_RESULT.equals(result)
				|| ResultCodes.EMPTY_RESULT_SECONDARY.equals(result);
	}
}
