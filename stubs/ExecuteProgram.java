import matrix.db.Context;

// Example that does the server's part: loads a Context from standard input and starts the program.
public class ExecuteProgram {
    public static void main(String[] args) throws Exception {
        Context context = new Context();
        context.load(System.in);
        System.out.println(new JSProgLauncher_mxJPO().mxMain(context, args));
    }
}
