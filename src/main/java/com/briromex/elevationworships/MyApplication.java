/*
 * Declares an empty public class with no fields, methods or supertype.
 */
package com.briromex.elevationworships;

public class MyApplication {
}
