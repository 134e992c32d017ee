package com.hp.lft.sdk;

/**
 * Checked failure of an operation run through an LftFunc.
 */
public class GeneralLeanFtException extends Exception {
}
