package com.shared.base;

// Written from its one subclass (com.welbetra.ConfigBase), which calls only the no-argument constructor.
public abstract class BaseScreen {
}
