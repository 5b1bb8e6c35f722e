package selvimex.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * <p>
 * This utility class can
 * <ul>
 * <li> read DagConfig.property by using getResourceAsStream statically</li>
 * <li> read DagConfig.property from a given path</li>
 * <li> write DagConfig.property to a given path</li>
 * <li> print all key-value pairs of DagConfig.property</li>
 * </ul>
 * 
 */
public class PropertyConfigurer {
	/**
	 * The file name is appended directly to path, so a directory path needs its trailing
	 * separator, e.g. path "conf/" reads and writes "conf/DagConfig.property".
	 */
	final String CONFIG_FILE = "DagConfig.property";
    String path;
    boolean fromClasspath;
    Properties guiProp = new Properties();
     
    public PropertyConfigurer() {
    	this.fromClasspath = false;
    	this.path = "";
    	// Defaults are set at construction, so readProperties only overlays them: keys in the file
    	// replace defaults, and keys absent from the file keep their default values.
    	init();
    }
    
    /**
     * Get current Properties inside the PropertyConfigurer
     * 
     * @return current Properties
     */
    public Properties getGuiProperty() {
        return guiProp;
    }
    
    /**
     * Get current path
     * 
     * @return current path
     */
    public String getPath() {
        return path;
    }
    
    /**
     * Get whether classpath or local
     * 
     * @return current classpath or local setting
     */
    public boolean getFromClasspath() {
    	return fromClasspath;
    }

    /**
     * Set current classpath or local
     * 
     * @param is, toggle between classpath and local
     */
    public void setFromClasspath(boolean is) {
    	this.fromClasspath = is;
    }
    
    /**
     * Set the path prefix of the property file
     * 
     * @param path, prefix prepended to the property file name
     */
    public void setPath(String path) {
    	this.path= path;
    }
    
    /**
     * Write properties to properties file.
     */
    public void writeProperties() {
        OutputStream output = null;
        try {

            // FileOutputStream replaces any existing file, and store writes every key including
            // the init defaults. Failures are printed, not thrown, so the caller cannot tell
            // whether the write happened.
            output = new FileOutputStream(path + CONFIG_FILE);

            // save properties to the configured path
            guiProp.store(output, null);

        } catch (IOException io) {
            io.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Reads property file.
     */
    public void readProperties() {
        InputStream input = null;
        try {
              
            if (fromClasspath) {
            	// The classpath lookup ignores path and resolves the name from the class loader
            	// root; a missing file is printed like a missing file at path.
            	input = this.getClass().getClassLoader().getResourceAsStream(CONFIG_FILE);
            	if (input == null) throw new FileNotFoundException(CONFIG_FILE);
            } else {
            	input = new FileInputStream(path + CONFIG_FILE);
            }
            // load adds to guiProp without clearing it first.
            guiProp.load(input);
           
 
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (input != null) {
            	try {
            		input.close();
            	} catch (IOException e) {
            		e.printStackTrace();
            	}
            }
        }
    }

    /** 
     * Print all to standard out
     */
    public void printAll() {
 
        Enumeration<?> e = guiProp.propertyNames();
 
        while (e.hasMoreElements()) {
            String key = (String) e.nextElement();
            String value = guiProp.getProperty(key);
            System.out.println("Key : " + key + ", Value : " + value);
        }
    } 
    /**
     * Calling this again resets only these three keys and leaves all other keys as they are.
     */
    public void init() {
        // set the default property values
        guiProp.setProperty("chanceDlgTitle","Create A Chance Node Dialog");
        guiProp.setProperty("actionDlgTitle","Create A Action Node Dialog");
        guiProp.setProperty("utilityDlgTitle","Create A Utility Node Dialog");    	
    }
}
