/*
 * English error and status texts for license entry, looked up by key through ResourceBundle; it is
 * the parent of locale variants such as ErrorResource_ja, so keys a variant lacks resolve here.
 */
package jp.co.cydelix.ssm.installer;

import java.util.ListResourceBundle;

public class ErrorResource extends ListResourceBundle {

    /**
     * Keys are case-sensitive, so convertFailed and ConvertFailed would be distinct; under a
     * Japanese locale a key such as invalidNumber, absent from ErrorResource_ja, yields this
     * English text.
     */
    static final Object[][] contents = {
    	{"convertFailed","Conversion went wrong."},
    	{"inputRigthNum","Please input the right serial number and authentication key"},
    	{"invalidFormat","Form of a serial number or authentication key is wrong."},
    	{"trialOver","The trial term by the inputted key was ended."},
    	{"invalidNumber","A serial number or authentication key is wrong."},
    	{"unknownError","Unknown Error"},
       	{"productError","This serial number is wrong for SwimLogReporter."},
    	{"licenseError","This ST license is outside the object of gratis upgrade to Ver.2.0"},

       	{"licenseError1","Please ask to Example Vendor Ltd. for upgrading to Ver.2.0 license."},

 
    	{"trialError","Inputed serial number or authentication key is trial version."},

    	{"allInputedError","All pair of serial number and authentication key, 1, 2, 3 is inputted. " +
    			"A new serial number and authentication key could not be set."},
    	{"conversionSuccess","Conversion successful."},
    	{"conversionSuccess1","The new number and key is the following."},
    	{"exmsg","When you input only the EX license, you can not manage AT products."},
    	{"nsmsg","When you input only the NS license, you can not manage AT products."},
    	{"addAT","Please ask to Example Vendor Ltd. about the additional purchase of AT license."},


        	
    };
    /**
     * ListResourceBundle reads this array once to build its lookup map.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
