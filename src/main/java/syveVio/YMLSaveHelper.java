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

	// Reads the whole file as YAML; the root is its top mapping
	public void load() throws IOException{
		InputStream in = new FileInputStream(file);
		try {
			root = new Yaml().load(in);
		} finally {
			in.close();
		}
	}

	public Object getRoot(){
		return root;
	}
}
