package app.crypto;

public abstract class AbstractStub {
}
