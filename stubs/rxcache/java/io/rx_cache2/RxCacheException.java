/*
 * Stand-in for RxCache 2 (not served by any registry): RxCacheException.
 * The error RxCache raises when it has no cached data to give; the app only tests for it with instanceof.
 */
package io.rx_cache2;

public class RxCacheException extends RuntimeException {
}
