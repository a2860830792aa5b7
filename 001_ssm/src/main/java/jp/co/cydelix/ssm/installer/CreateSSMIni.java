/*
 * Writes slr.ini into the product install location on install and deletes it on uninstall, using
 * the file service that build declares as required. Key values come from $J(...) placeholders
 * resolved by the wizard. The file holds two comment lines, the second carrying the resolved
 * SSMDate, an AppID line, then a serial and key line pair when both values are non-empty.
 * ServiceException is swallowed in both steps, so file errors never stop the install or uninstall.
 */
package jp.co.cydelix.ssm.installer;

import com.installshield.product.ProductAction;
import com.installshield.product.ProductActionSupport;
import com.installshield.product.ProductBuilderSupport;
import com.installshield.product.ProductException;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

/**
 * slr.iniの作成、削除を行う。
 */
public class CreateSSMIni extends ProductAction {
    // セキュリティキーの数
    private static final int SecurityKeyNum =1;

    
    private final String SSM_INI = "slr.ini";
    
    public void install(ProductActionSupport support) throws ProductException {
    	
		String fs = System.getProperty("file.separator");
    	String filePath = resolveString("$P(ssmProduct.installLocation)") + fs + SSM_INI;

    	//入力された、シリアル番号・認証キーペアを全て配列に格納する。
    	String[] sKeys = new String[ SecurityKeyNum ];
    	String[] aKeys = new String[ SecurityKeyNum ];

    	// With SecurityKeyNum at 1 this resolves $J(SSMKey1) and $J(SSMAuth1) into slot 0.
    	for ( int i = 0; i < SecurityKeyNum; i++ ){
    		String sKeyName = "$J(";
    		String aKeyName = "$J(";

    		sKeyName += "SSMKey";
    		aKeyName += "SSMAuth";

    		sKeyName += Integer.toString(i+1);
    		aKeyName += Integer.toString(i+1);

    		sKeyName += ")";
    		aKeyName += ")";

    		sKeys[ i ] = resolveString( sKeyName );
    		aKeys[ i ] = resolveString( aKeyName );
    	}

    	java.util.List list = new java.util.ArrayList();
		String wStr;
		int validKeyNum = 0;
    	// Header order is fixed: #, then # with the date, then AppID= with the id.
    	list.add("#");
    	list.add("#" + resolveString("$J(SSMDate)"));
    	wStr = "AppID=";
    	wStr += resolveString("$J(SSMAppId)");
    	list.add(wStr);

    	//入力されたシリアル番号・認証キーペアを各行に格納したファイルを作成する。
    	for(int i = 0; i < SecurityKeyNum; i++){
    		// The test reads slot 0; with one pair, an empty serial or key leaves only the three
    		// header lines.
    		if( sKeys[0].equals("") || aKeys[0].equals("") ){
    			continue;
    		}
    		String ID = "";
    		String AK = "";
    		// The first written pair gets unnumbered keys; a later one would get SerialNumber1=
    		// and AuthenticationKey1=, numbered by validKeyNum rather than by slot.
    		if(validKeyNum == 0){
    			ID = "SerialNumber=";
    			AK = "AuthenticationKey=";
    		}else{
    			ID = "SerialNumber" + Integer.toString( validKeyNum ) + "=";
    			AK = "AuthenticationKey" + Integer.toString( validKeyNum ) + "=";
    		}
    		wStr = ID;
    		wStr += sKeys[i];
    		list.add(wStr);
    		wStr = AK;
    		wStr += aKeys[i];
    		list.add(wStr);
    		validKeyNum++;
    	}

    	// The raw list is copied element by element into the String array that createAsciiFile
    	// takes.
    	String[] stringArray = new String[list.size()];
    	for ( int i = 0; i < list.size(); i++ ){
    		stringArray[i] = (String)list.get(i);
    	}
    	
		// A ServiceException is ignored, so a failed write does not fail the install.
		try{
			((FileService) getService("fileService")).createAsciiFile( filePath, stringArray );
		}catch (ServiceException se){
		}
    }

    /**
     * 作成したslr.iniを削除する。
     */
    public void uninstall(ProductActionSupport support) throws ProductException {
		String fs = System.getProperty("file.separator");
		try{
			FileService fileservice = (FileService) getService("fileService");
			// Deletes the same path install wrote; a ServiceException is ignored.
			fileservice.deleteFile(resolveString("$P(ssmProduct.installLocation)")+fs+SSM_INI);
		}catch (ServiceException se){
		}
    }
    
    public void build(ProductBuilderSupport support) {
        support.putRequiredService("fileService");
    }
}
