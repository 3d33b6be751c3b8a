package com.ralvevex.barbershop.component.module

import dagger.Module

/**
 * Listed among the singleton component's modules; it binds nothing the app injects.
 */
@Module
object LocationProviderModule
