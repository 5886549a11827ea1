/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.yandex.div.core.resources;

public final class ResourceSpecs {}
