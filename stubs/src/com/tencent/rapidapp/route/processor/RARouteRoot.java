/*
 * Stand-in for the maker's route annotation processor (com.tencent.rapidapp.route.processor): the
 * marker it reads on the app's route resolver. Nothing reads it here; the routes are in RouteTable.
 */
package com.tencent.rapidapp.route.processor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RARouteRoot {
}
