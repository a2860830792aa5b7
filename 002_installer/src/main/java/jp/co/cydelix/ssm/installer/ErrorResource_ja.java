/*
 * Japanese variant chosen by ResourceBundle.getBundle for a Japanese locale; its keys are
 * capitalized and differ from the base ErrorResource keys, so a lookup of a base key such as
 * trialOver falls through to the English parent.
 */
package jp.co.cydelix.ssm.installer;

import java.util.ListResourceBundle;

public class ErrorResource_ja extends ListResourceBundle {

    static final Object[][] contents = {
    	{"ErrorLabel", "ライセンス入力エラー"},
    	{"TrialLabel", "試用ライセンス"},
    	{"InvalidNumberError", "シリアル番号または認証キーが間違っています。"},
    	{"TrialOverError", "入力した試用ライセンスの試用期間は終了しています。"},
    	{"InvalidFormatError", "シリアル番号または認証キーの入力形式が間違っています。"},
    	{"UnknownError", "ライセンスの認識に失敗しました。"},
    	
    	{"ProductError", "入力したライセンスは CentreNet(R) SwimLogReporter のライセンスではありません。"},
    	{"LicenseError", "ライセンスの認識に失敗しました。"},
    	{"TrialNumberError", "CentreNET(R) SwimLogReporter の試用ライセンスは 30 日間試用できます。試用期間を超えてご使用になる場合は、"+
		"ご購入のシリアル番号と認証キーをご"+
		"利用ください。"},
    	{"",""},
    	{"",""}
    };
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
