/* Stand-in of the InstallShield MultiPlatform wizard API: a failed product action. */
package com.installshield.product;

public class ProductException extends Exception {
}
