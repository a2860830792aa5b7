/* Stand-in of the InstallShield MultiPlatform wizard API: a modal AWT message dialog with one button per label. */
package com.installshield.wizard.awt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MessageDialog extends Dialog {
	private int result = -1;

	public MessageDialog(Frame parent, String message, String title, String[] buttons) {
		super(parent, title, true);
		TextArea text = new TextArea(message, 8, 60, TextArea.SCROLLBARS_VERTICAL_ONLY);
		text.setEditable(false);
		add(text, BorderLayout.CENTER);
		Panel row = new Panel();
		for (int i = 0; i < buttons.length; i++) {
			final int index = i;
			Button button = new Button(buttons[i]);
			button.addActionListener(e -> { result = index; dispose(); });
			row.add(button);
		}
		add(row, BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { dispose(); }
		});
		pack();
		setLocationRelativeTo(null);
	}

	/** The index of the pressed button; -1 when the window was closed. */
	public int getResult() { return result; }
}
