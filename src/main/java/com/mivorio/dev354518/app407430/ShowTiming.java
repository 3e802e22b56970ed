/*
 * Five timing choices: before or after showing, on close, on close or failure, or left to a
 * subclass.
 */
package com.mivorio.dev354518.app407430;

public enum ShowTiming
{
	RUN_BEFORE_SHOWING, 
	RUN_AFTER_SHOWING, 
	RUN_ON_CLOSED, 
	RUN_ON_CLOSED_OR_FAILED,
	HANDLED_BY_SUBCLASS
}
