package com.peltarel.exchange.base;

/**
 * Generated Hilt component dependencies.
 */
class App_ComponentTreeDeps {
}
