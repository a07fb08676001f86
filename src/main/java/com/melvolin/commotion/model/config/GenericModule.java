package com.melvolin.commotion.model.config;

/**
 * Module data of the menu entries that need no settings.
 */
public class GenericModule {
}
