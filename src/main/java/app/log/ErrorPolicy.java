package app.log;

public enum ErrorPolicy {
    OnErrorDiscard, OnErrorRecover
}
