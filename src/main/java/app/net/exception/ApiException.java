/*
 * Unchecked exception that carries a numeric code along with its message, and getCode returns that
 * code.
 */
package app.net.exception;

public final class ApiException extends RuntimeException {
    private final int code;
    public ApiException(int code,String message){
        super(message);
        this.code=code;
    }
    public final int getCode(){
        return code;
    }
}
