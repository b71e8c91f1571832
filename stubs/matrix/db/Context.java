package matrix.db;

// Stand-in for the server's session: holds its programs as properties PROGRAM.SELECTABLE=VALUE.
public class Context extends java.util.Properties {
}
