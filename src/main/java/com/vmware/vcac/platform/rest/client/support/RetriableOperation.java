/*
 * Runs a Callable and retries it after a fixed sleep when it throws an exception the retry filter
 * accepts, up to a maximum number of attempts. Settings come from the constructors and from fluent
 * setters that return this. They are read only when call() runs, so they take effect if set before
 * that. The filter combines an optional handler with an optional list of exception types.
 * Interruption and cancellation stop it at once, and every failure leaves call() as a
 * RuntimeException.
 */
package com.vmware.vcac.platform.rest.client.support;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetriableOperation<T> implements Callable<T> {
	private static final Logger logger = LoggerFactory.getLogger(RetriableOperation.class);

	private static final int DEFAULT_MAX_NUMBER_OF_RETRIES = 3;
	private static final int DEFAULT_WAITING_TIME_IN_SECONDS = 1;

	private Callable<T> operation;
	private int maxNumberOfRetries;
	private int timeToWaitInSeconds;
	private RetriableExceptionHandler exceptionHandler;
	private int secondsToWaitBeforeStart;
	private Class<?>[] exceptionTypes;

	@SafeVarargs
	public <E extends Exception> RetriableOperation(Callable<T> operation, Class<E>... exceptionTypes) {
		// The defaults allow three attempts, with one second between them.
		this(DEFAULT_MAX_NUMBER_OF_RETRIES, DEFAULT_WAITING_TIME_IN_SECONDS, operation, exceptionTypes);
	}

	@SafeVarargs
	public <E extends Exception> RetriableOperation(int maxNumberOfRetries, int timeToWaitInSeconds,
			Callable<T> operation, Class<E>... exceptionTypes) {
		this.maxNumberOfRetries = maxNumberOfRetries;
		this.timeToWaitInSeconds = timeToWaitInSeconds;
		this.operation = operation;
		this.exceptionTypes = exceptionTypes;
	}

	@Override
	public T call() {
		// This counts total attempts, including the first. With 3, the first and second failures
		// each sleep, and the third throws RetriableException; with 0 or a negative value, the
		// first failure throws.
		int numberOfRetriesLeft = maxNumberOfRetries;
		try {
			// The default of zero means no initial delay.
			if (secondsToWaitBeforeStart != 0) {
				logger.info("waiting before start of retriable operation for {} seconds.", secondsToWaitBeforeStart);
				TimeUnit.SECONDS.sleep(secondsToWaitBeforeStart);
			}
			// trying to run the code maxNumberOfRetries times.
			while (true) {
				try {
					return operation.call();
				} catch (InterruptedException | CancellationException e) {
					logger.error("retrying operation interrupted.");
					throw new RuntimeException(e);
				} catch (Exception e) {
					if (!shouldContinueOnException(e)) {
						logger.error("Exception thrown is unexpected during retry operation with message: {}",
								e.getMessage());
						// This is rethrown unchanged here; the outer catch wraps checked
						// exceptions.
						throw e;
					} else {
						if (--numberOfRetriesLeft <= 0) {
							throw new RetriableException(maxNumberOfRetries, e);
						}
						logger.warn("Exception handled during retry operation with message: {}", e.getMessage());
						logger.info("Retries left: [{}]. Sleeping for [{}] seconds before the next retry attempt.",
								numberOfRetriesLeft, timeToWaitInSeconds);
						// An InterruptedException from this sleep escapes the inner catch clauses
						// and is wrapped by the outer catch.
						TimeUnit.SECONDS.sleep(timeToWaitInSeconds);
					}
				}
			}
		} catch (Exception e) {
			// RuntimeExceptions, including RetriableException, pass through unchanged; checked
			// ones are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public RetriableOperation<T> waitBeforeStartForSeconds(int secondsToWaitBeforeStart) {
		this.secondsToWaitBeforeStart = secondsToWaitBeforeStart;
		return this;
	}

	public RetriableOperation<T> waitInSecondsFor(int timeToWaitInSeconds) {
		this.timeToWaitInSeconds = timeToWaitInSeconds;
		return this;
	}

	public RetriableOperation<T> retryForMaxNumberOfTimes(int maxNumberOfRetries) {
		this.maxNumberOfRetries = maxNumberOfRetries;
		return this;
	}

	@SafeVarargs
	public final <E extends Exception> RetriableOperation<T> retryOnExpectedException(Class<E>... exceptionTypes) {
		this.exceptionTypes = exceptionTypes;
		return this;
	}

	public RetriableOperation<T> setRetriableExceptionHandler(RetriableExceptionHandler retriableExceptionHandler) {
		this.exceptionHandler = retriableExceptionHandler;
		return this;
	}

	private boolean shouldContinueOnException(Exception exception) {
		boolean shouldContinue = true;

		if (exceptionHandler != null) {
			shouldContinue = exceptionHandler.shouldContinueOnException(exception);
		}
		// A non-empty type list overrides the handler's answer. For example, if the handler
		// returns false but the exception matches a listed type, the operation is still retried.
		if (exceptionTypes != null && exceptionTypes.length > 0) {
			shouldContinue = false;
			for (Class<?> e : exceptionTypes) {
				if (e.isInstance(exception)) {
					shouldContinue = true;
				}
			}
		}
		return shouldContinue;
	}

	public interface RetriableExceptionHandler {
		public boolean shouldContinueOnException(Exception exception);
	}

	public static class RetriableException extends RuntimeException {

		private static final long serialVersionUID = 1L;

		public RetriableException(String errorMessage) {
			super(errorMessage);
		}

		public RetriableException(int numberOfRetries, Exception e) {
			super(String.format("Retriable operation failed after the maximum number of attempts - [%s]",
					numberOfRetries), e);
		}
	}
}
