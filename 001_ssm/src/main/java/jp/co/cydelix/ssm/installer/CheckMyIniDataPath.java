/*
 * Reads my.ini from the directory resolved from $D(os_main), takes the first line beginning with
 * datadir=, and publishes the rest of it as the system property MySQLDataDir. The private helpers
 * share the fr and br fields and run as open, read until match or end, close. A missing file or
 * read error is printed, not thrown.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class CheckMyIniDataPath extends ProductAction {

	private final String My_INI = "my.ini";
	private FileReader fr;
	private BufferedReader br;
	
    public void install(ProductActionSupport support) throws ProductException {
    	
    	String fs = System.getProperty("file.separator");
    	// The placeholder is resolved by the wizard; the file must sit directly inside that
    	// directory.
    	String filePath = resolveString("$D(os_main)") + fs + My_INI;
    	
    	String datapath = "";
    	fileOpen(filePath);
    	String wLine;
    	
    	while((wLine = getReadLine()) != null){
    		if (wLine.startsWith("datadir=")){
    			// Offset 8 is the length of datadir=, so datadir=C:\data gives C:\data; trailing
    			// spaces or quotes stay in the value.
    			datapath = (wLine.substring(8));
    			break;
    		}
    	}
		// Empty string when no line matched or the file is missing.
		System.setProperty("MySQLDataDir", datapath);
		// Only fr is closed; br reads from it and needs no separate close here.
		fileClose();
    }

	private void fileOpen(String filePath){
		try {
			fr = new FileReader(filePath);
			br = new BufferedReader(fr);
		}catch(FileNotFoundException e){
			e.printStackTrace();
		}
	}
	
	private void fileClose(){
		try {
			if (fr != null) fr.close();
		}catch(IOException e){
			e.printStackTrace();
		}
	}
	
	private String getReadLine(){
    	String wLine = null;
    	try {
    		// br stays null when the file is missing; then no line is read.
    		if (br != null) wLine = br.readLine();
    	}catch (IOException e){
    		e.printStackTrace();
    	}
    	return wLine;
    }
}
