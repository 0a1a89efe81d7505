// Stand-in for the remote config service: switches from a properties file named by the system
// property "remoteconfig.file"; a key it lacks, or no file, reads false.
package remoteconfig;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public final class RemoteConfigService {
    private static final RemoteConfigService INSTANCE = new RemoteConfigService();

    public static RemoteConfigService getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        String file = System.getProperty("remoteconfig.file");
        if (file == null) {
            return false;
        }
        Properties values = new Properties();
        try (Reader reader = new FileReader(file)) {
            values.load(reader);
        } catch (IOException e) {
            return false;
        }
        return Boolean.parseBoolean(values.getProperty(key));
    }
}
