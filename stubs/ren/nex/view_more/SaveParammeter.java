// Stand-in for ren.nex.view_more.SaveParammeter (not served anywhere): the saved login of the app user,
// read by PpviewClientInterface's Wi-Fi setup. Nothing in this tree saves one, so it starts empty.
package ren.nex.view_more;

public class SaveParammeter {
    private static SaveParammeter instance;
    private String strUserName = "";
    private String strUserPass = "";

    public static synchronized SaveParammeter getInstance() {
        if (instance == null) {
            instance = new SaveParammeter();
        }
        return instance;
    }

    public String getStrUserName() {
        return strUserName;
    }

    public String getStrUserPass() {
        return strUserPass;
    }
}
