/*
 * Public module that includes AppModule, so its package-private bindings can be installed
 * elsewhere.
 */
package com.peltarel.exchange.hilt;

@dagger.Module(includes = AppModule.class)
public final class HiltWrapper_AppModule {
}
