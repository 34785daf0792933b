/*
 * Parses one YAML file with SnakeYAML and holds the parsed object; getRoot returns null until load
 * has run.
 */
package syveVio;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.yaml.snakeyaml.Yaml;

public class YMLSaveHelper {

	File file;
	Object root;

	public YMLSaveHelper(File f){
		file = f;
	}

	// The root is the file's top YAML mapping
	public void load() throws IOException{
		try (InputStream in = new FileInputStream(file)) {
			root = new Yaml().load(in);
		}
	}

	public Object getRoot(){
		return root;
	}
}
