/*
 * Marks whether a load succeeded, failed, or is still under way.
 */
package com.melvolin.commotion.model;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
