/*
 * Runs the launcher against a Context whose properties hold each program's code and its
 * isjavascriptprogram flag, then checks one successful sum and the messages from three failing
 * calls.
 */
import static org.junit.Assert.assertEquals;

import matrix.db.Context;
import org.junit.Test;

public class JSProgLauncherTest {
    @Test
    public void runsMainAndThrowsOnErrors() throws Exception {
        Context context = new Context();
        // The arguments arrive as strings, so unary plus makes "3" and "4" sum to 7 instead of
        // concatenating.
        context.setProperty("Sum.add.code", "function main(a, b) { return +a + +b; }");
        context.setProperty("Sum.add.property[isjavascriptprogram].value", "TRUE,x");
        context.setProperty("Not.js.code", "function main() { return 1; }");
        context.setProperty("Not.js.property[isjavascriptprogram].value", "false,true");
        JSProgLauncher_mxJPO launcher = new JSProgLauncher_mxJPO();
        assertEquals(7, launcher.mxMain(context, new String[]{"Sum", "add", "3", "4"}));
        String messages = "";
        // Messages are joined in call order, so one comparison checks all three failures.
        for (String call : new String[]{"Sum", "Not js", "No such"}) {
            try {
                launcher.mxMain(context, call.split(" "));
            } catch (Exception e) {
                messages += e.getMessage() + ";";
            }
        }
        assertEquals("Invalid number of arguments;Program Not.js is not js;Program 'No.such' does not exist;", messages);
    }
}
