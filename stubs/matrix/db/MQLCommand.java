package matrix.db;

// Stand-in for the server's MQL command: answers "print prog $1 select $2 dump" from the context.
public class MQLCommand {
    private String result = "";
    private String error = "";

    public void executeCommand(Context context, String command, String[] args) {
        if (context.getProperty(args[0] + ".code") == null) {
            error = "Program '" + args[0] + "' does not exist";
        } else {
            result = context.getProperty(args[0] + '.' + args[1], "");
        }
    }

    public String getResult() {
        return result;
    }

    public String getError() {
        return error;
    }
}
