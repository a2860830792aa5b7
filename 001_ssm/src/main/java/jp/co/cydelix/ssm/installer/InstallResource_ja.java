/*
 * Supplies the Japanese texts shown by the SwimLogReporter installer and uninstaller as key/value
 * pairs for a ListResourceBundle. Callers such as the stop-product action look texts up by key
 * through ResourceBundle.getBundle with the InstallResource base name, which picks this class
 * under a Japanese locale. Messages that span several lines are built by joining pieces with the
 * platform line separator, so dialogs break lines the way the running system expects.
 */
package jp.co.cydelix.ssm.installer;

import java.util.ListResourceBundle;

public class InstallResource_ja extends ListResourceBundle {
	/**
	 * Read once at class initialization; it must stay declared above contents, because the
	 * contents initializer concatenates it and Java rejects that forward reference.
	 */
	private static String LS = System.getProperty("line.separator");
	
	/**
	 * Each row is a key followed by its text; the key is the exact string callers pass to
	 * getString, so renaming one here without changing callers makes that lookup throw
	 * MissingResourceException.
	 */
	static final Object[][] contents = {
		{"name", "CentreNET(R) SwimLogReporter Version 1.1 pl 1"},
		{"view", "SwimLogReporter"},
		{"releasenote", "リリースノート"},
		{"document", "SwimLogReporter ドキュメント"},
		{"framename", "SwimLogReporter インストーラ"},
		{"uninstframename", "SwimLogReporter アンインストーラ"},
		{"approve", "同意する"},
		{"disapprove", "同意しない"},
		{"serial", "SwimLogReporter のシリアル番号および認証キーを入力してください。"},
		{"serialKey", "シリアル番号 : "},
		{"authenticationKey", "認証キー : "},
		{"information", "お知らせ"},
		{"programfolder", "プログラムフォルダ : "},
		{"folderdescr", "セットアップは、以下のプログラムフォルダにプログラムアイコンを追加します。他の名前を指定したい場合は新しいフォルダ名を入力してください。[次へ] ボタンをクリックして続行してください。"},
		{"next", "次へ"},
		{"continue", "続行"},
		{"cancel", "取り消し"},
		{"mysql", " "},
		{"adminright","現在このコンピュータにログインしているユーザーは Administrator 権限のないユーザーです。" + LS + "SwimLogReporter は Administrator 権限を持つユーザーでのみインストールを行うことができます。" + LS + "[取り消し] ボタンをクリックしてインストールを中止し、Administrator 権限のあるユーザーでログインしてから再度インストールを開始してください。"},
		{"adminright_un","現在このコンピュータにログインしているユーザーは Administrator 権限のないユーザーです。" + LS + "SwimLogReporter は Administrator 権限を持つユーザーでのみアンインストールを行うことができます。" + LS + "[取り消し] ボタンをクリックしてアンインストールを中止し、Administrator 権限のあるユーザーでログインしてから再度アンインストールを開始してください。"},
		{"baddir", "インストール先に / (root) が指定されました。" + LS + "root へのインストールは推奨されません。" + LS + "[戻る] ボタンをクリックして別のディレクトリを指定してください。" + LS + "インストールを中止する場合は [取り消し] ボタンをクリックしてください。"},
		{"preinstalledforunix", "既にSwimLogReporter がインストールされている場合は、[取り消し] ボタンを押してインストールを中止し、インストールされている SwimLogReporter をアンインストール後に再度インストールを始めてください。" + LS + "インストールされていない場合は [次へ] ボタンを押してください。"},
		{"preinstalledforwin", "既に SwimLogReporter がインストールされています。" + LS + "古いバージョンの SwimLogReporter をアンインストール後、再度インストールを始めてください。"},
		{"futureverinstalled", "既に新しいバージョンの SwimLogReporter がインストールされています。" + LS + "SwimLogReporter のインストールを中止します。"},
		{"preinstalldir", "指定されたディレクトリには既に SwimLogReporter がインストールされています。" + LS + " [戻る] ボタンをクリックして別のディレクトリを指定してください。" + LS + "インストールを中止する場合は [取り消し] ボタンをクリックしてください。"},
		{"mysqlcheck","既に MySQL がインストールされています。" + LS + "SwimAdminCentral を既にインストールしている場合には、" + "[続行]ボタンをクリックしてください。" + LS + "SwimAdminCentral をインストールしていない場合には、" + "ほかの理由により MySQL がインストールされていると思われます。" + LS + "[取り消し]ボタンをクリックし、インストールを中止し、" + "MySQL をアンインストール後に再度本製品をインストールしてください。"},
		{"uninstallInfo","アンインストールの実行はインストールを実行したユーザーで" + LS + "行ってください。" + LS + "もし、違うユーザーで行った場合、正常にアンインストールされない場合が" + LS + "あります。"},
		{"safeuninstallinfo","現在 SwimAdminCentral は SwimLogReporter でインストールされた MySQL を使用しています。" + LS + "SwimLogReporter のアンインストールを続行すると、現在ご使用のコンピュータにインストールされている SwimAdminCentral は動作しなくなります。" + LS + "アンインストールを中止する場合は[取り消し]ボタンをクリックしてください。"},
		{"StopSwimProduct.Msg.Install", "既に全ての Swim シリーズ製品を停止している場合は[続行]ボタンをクリックしてください。" + LS +"１つでも Swim シリーズ製品を実行している場合は"+ "[取り消し]ボタンをクリックし、インストールを中止し、" + "全ての Swim シリーズ製品を停止した後に再度本製品をインストールしてください。" + LS + LS + "詳細はインストールガイドをご参照ください。"},
		{"StopSwimProduct.Msg.Uninstall", "既に全ての Swim シリーズ製品を停止している場合は[続行]ボタンをクリックしてください。" + LS +"１つでも Swim シリーズ製品を実行している場合は"+ "[取り消し]ボタンをクリックし、アンインストールを中止し、" + "全ての Swim シリーズ製品を停止した後に再度本製品をアンインストールしてください。" + LS + LS + "詳細はインストールガイドをご参照ください。"},
	};
	

	/**
	 * リソースキーを定義したobjectの返却
	 */
	public Object[][] getContents() {
		// Hands back the shared static array itself; ListResourceBundle reads it to build its key
		// lookup table, so rows edited here apply to every lookup of this bundle.
		return contents;
	}

}
