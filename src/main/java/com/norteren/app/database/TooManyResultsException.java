/*
 * Thrown inside SafeDatabase.queryCount when more than one row comes back.
 */
package com.norteren.app.database;

public final class TooManyResultsException extends RuntimeException {
}
