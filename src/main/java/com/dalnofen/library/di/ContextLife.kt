package com.dalnofen.library.di

import javax.inject.Qualifier

/**
 * JSR-330 qualifier, kept at runtime, that tells bindings apart by a string value defaulting to
 * "Application".
 */
@Qualifier
@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class ContextLife(val value: String = "Application")
