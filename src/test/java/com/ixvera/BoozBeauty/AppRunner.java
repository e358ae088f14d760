package com.ixvera.BoozBeauty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The run command: starts the backend stand-in, then the app's launcher activity under Robolectric,
 * and follows the steps file named by -Dsteps (one step a line; # starts a comment).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppRunner {
    @Test
    public void run() throws Exception {
        Backend.start(Integer.getInteger("port", 0), System.getProperty("seed"));
        AppDriver device = new AppDriver().launch();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("steps")))) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) continue;
            System.out.println("> " + line.trim());
            System.out.print(device.step(line));
        }
    }
}
