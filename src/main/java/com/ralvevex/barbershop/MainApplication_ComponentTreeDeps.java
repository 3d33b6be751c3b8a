/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ralvevex.barbershop;

class MainApplication_ComponentTreeDeps {}
