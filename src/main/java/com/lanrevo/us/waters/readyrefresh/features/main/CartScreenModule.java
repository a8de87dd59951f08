/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.lanrevo.us.waters.readyrefresh.features.main;

public class CartScreenModule {}
