/*
 * Thrown inside SafeDatabase.queryCount when no row comes back, and caught there.
 */
package com.norteren.app.database;

public final class EmptyResultException extends RuntimeException {
}
