package com.melvolin.commotion.util;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the layout an activity or fragment inflates and the view model it binds to. It is read by
 * reflection at run time, so it must be retained at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CommotionViewBindings {
    int layout();

    Class<? extends ViewModel> model();
}
