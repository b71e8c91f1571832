/*
 * Runs a stored program's JavaScript through the MQL program entry point mxMain. mxMain takes a
 * program name and a method, and getScript asks the database for the program named name.method.
 * getScript only accepts that program if its isjavascriptprogram property is true, and getCode
 * then fetches its source. The script's main function runs with the remaining arguments.
 */
import com.dassault_systemes.i3dx.mql.scripting.trigger.JSTriggerScript;

import java.util.Arrays;

import matrix.db.Context;
import matrix.db.MQLCommand;
import matrix.util.MatrixException;

public class JSProgLauncher_mxJPO {
    public int mxMain(Context context, String[] args) throws Exception {
        try {
            // args[0] is the program name and args[1] the method, so both must be present.
            if (args.length < 2) {
                throw new Exception("Invalid number of arguments");
            }

            JSTriggerScript js = getScript(context, args[0], args[1]);

            // With exactly two arguments the list passed to main is empty.
            return js.run(context, "main",
                    Arrays.asList(Arrays.copyOfRange(args, 2, args.length))
            );
        } catch (Throwable e) {
            // The trace is printed and the error rethrown, so the caller still sees the failure.
            e.printStackTrace();
            throw e;
        }
    }

    private static JSTriggerScript getScript(Context context, String name, String method) throws Exception {
        String fullName = name + '.' + method;

        MQLCommand command = new MQLCommand();
        command.executeCommand(context, "print prog $1 select $2 dump", new String[]{fullName, "property[isjavascriptprogram].value"});

        String error = command.getError();
        if (error != null && !error.isEmpty()) {
            throw new Exception(error);
        }

        String result = command.getResult();
        String[] tokens = result.split(",");

        // Only the first comma-separated token counts; an empty result or text other than true, in
        // any case, means not JavaScript.
        boolean isJS = tokens.length >= 1 && Boolean.parseBoolean(tokens[0].trim());
        if (!isJS) {
            throw new Exception("Program " + fullName + " is not js");
        }

        return new JSTriggerScript(name, method, getCode(context, fullName));

    }

    private static String getCode(Context context, String programName) throws MatrixException {
        MQLCommand command = new MQLCommand();
        command.executeCommand(context, "print prog $1 select $2 dump", new String[]{programName, "code"});

        String error = command.getError();
        if (error != null && !error.isEmpty()) {
            throw new MatrixException(error);
        }

        return command.getResult();
    }
}
