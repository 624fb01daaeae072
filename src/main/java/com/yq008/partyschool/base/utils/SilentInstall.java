package com.yq008.partyschool.base.utils;

import com.yq008.basepro.widget.Toast;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

/**
 * Installs an APK through a root shell. It only works where the su command can be run.
 */
public class SilentInstall {


    /***
     * 在已经root过的设备上使用该方法进行静默安装
     * @param apkPath
     * @return
     */
    public boolean install(String apkPath) {
        boolean result = false;
        DataOutputStream dos = null;
        BufferedReader reader = null;

        try {

            Process process = Runtime.getRuntime().exec("su");
            dos = new DataOutputStream(process.getOutputStream());
            // 路径加单引号转义，避免被shell解释
            String command = "pm install -r '" + String.valueOf(apkPath).replace("'", "'\\''") + "'\n";
            dos.write(command.getBytes(Charset.forName("utf-8")));
            dos.flush();
            // exit must be sent so the su shell ends. Otherwise waitFor() would block forever.
            dos.writeBytes("exit\n");
            dos.flush();
            // The error and output streams are only read after the process has ended.
            int exitCode = process.waitFor();

            reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String msg = "";
            String line;
            while ((line = reader.readLine()) != null) {
                msg += line;
            }
            reader.close();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while ((line = reader.readLine()) != null) {
                msg += line;
            }

            Toast.show("install msg is " + msg);
            // Both stderr and stdout are checked. The install counts as successful only if the shell
            // exits with 0 and that text does not contain "Failure".
            if (exitCode == 0 && !msg.contains("Failure")) {
                result = true;
            }
        } catch (Exception e) {
            Toast.show(e.getMessage());
        } finally {

            // Both streams are closed in one try, so an exception from the first close skips the
            // second.
            try {

                if (dos != null) {
                    dos.close();
                }

                if (reader != null) {
                    reader.close();
                }

            } catch (IOException e) {
                Toast.show(e.getMessage());
            }
        }

        return result;
    }

}
