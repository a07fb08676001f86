package com.melvolin.commotion.api.response;

/**
 * JSON {"success": true, "message": "..."}: the plain answer of an action call.
 */
public class GenericResponse {
    public boolean success;
    public String message;
}
