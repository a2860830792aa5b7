/*
 * Reads a configuration file named my.cnf, finds the first line beginning with basedir=, and
 * publishes the rest of that line as the system property MySQLBaseDir. fileOpen, getReadLine and
 * fileClose share the fr and br fields, so they must run in that order within one install call. A
 * missing file or read error is printed and ends the scan instead of failing the action.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class CheckMyCnfBasePath extends ProductAction {

	private final String My_CNF = "my.cnf";
	private FileReader fr;
	private BufferedReader br;
	
    public void install(ProductActionSupport support) throws ProductException	{
    	
    	String fs = System.getProperty("file.separator");
    	// If the separator is / and resolveString leaves etc as it is, the path is /etc/my.cnf.
    	String myCnfPath = fs + resolveString("etc") + fs + My_CNF;
    	
    	String basePath = "";
    	
    	fileOpen(myCnfPath);
    	String wLine;
    	
    	while((wLine = getReadLine()) != null){
    		if (wLine.startsWith("basedir=")){
    			// Offset 8 is the length of basedir=, so basedir=/usr/local gives /usr/local; the
    			// match is case-sensitive and the key must start the line.
    			basePath = (wLine.substring(8));
    			break;
    		}
    	}
		// Empty string when no line matched or the file is missing.
		System.setProperty("MySQLBaseDir", basePath);
		// Runs after the property is set, so a close failure is only printed.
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
