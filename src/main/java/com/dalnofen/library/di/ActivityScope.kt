/*
 * JSR-330 scope annotation, kept at runtime, for Dagger-style scoped bindings.
 */
package com.dalnofen.library.di

import javax.inject.Scope

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
