// Stand-in for the settings class that ConvertRDF imports: only what it calls. It hands on to Commons
// Configuration's system properties, so -DD1Client.CN_URL=<url> sets the CN URL.
package org.dataone.configuration;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.SystemConfiguration;

public class Settings {

	public static Configuration getConfiguration() {
		return new SystemConfiguration();
	}
}
