/*
 * Empty public class with no fields or methods, so it holds no state.
 */
package com.alrora.splash.common.core;

public class ApiUtil {
}
