package matrix.util;

// Stand-in for the server's MQL exception.
public class MatrixException extends Exception {
    public MatrixException(String message) {
        super(message);
    }
}
