/*
 * Shows a fixed-size window telling the user they lack the client, with their hardware ID, account
 * name and database clients. It lets them retry under another account name, and closing it exits
 * the program.
 */
package branonix.launcher.bases.anticrack;

import branonix.launcher.bases.DokkoAccount;
import branonix.launcher.bases.HWID;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.evritix.Client;

public class NotOwnedClient extends JFrame{
	public NotOwnedClient() {
		final JFrame frame = this;
		setSize(800, 400);
		setLocationRelativeTo(null);
		setTitle("Sugar Client");
		// With no layout manager, every component is placed by the absolute bounds set below.
		getContentPane().setLayout(null);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		final JLabel notOwned = new JLabel("You haven't bought Sugar.");
		final JLabel isError = new JLabel("If you believe this is an error, create a ticket in the discord with your hwid");
		final JLabel hwid = new JLabel("HWID: "+HWID.getHWID());
		final JLabel clients = new JLabel("Clients that you have in the database:");
		final JLabel accountname = new JLabel("Account: "+Client.dkAccount.getName());
		
		// Entries equal to none are skipped, and each kept one is appended as ' name,'. The
		// substring after the loop drops the last comma, so alpha and beta give '... database:
		// alpha, beta'.
		for (String s : Client.dkAccount.getClients()) {
			if (s.equalsIgnoreCase("none")) {
				continue;
			}
			clients.setText(clients.getText()+" "+s+",");
		}
		clients.setText(clients.getText().substring(0, clients.getText().length()-1));
		
		notOwned.setBounds(0, 180, 800, 40);
		isError.setBounds(0, 200, 800, 40);
		hwid.setBounds(0, 220, 800, 40);
		clients.setBounds(0, 240, 800, 40);
		accountname.setBounds(0, 260, 800, 40);
		
		getContentPane().add(notOwned);
		getContentPane().add(isError);
		getContentPane().add(hwid);
		getContentPane().add(clients);
		getContentPane().add(accountname);
		
		final JTextField accName = new JTextField(Client.dkAccount.getName());
		JButton changeAccountButton = new JButton("Change account");
		accName.setBounds(0, 300, 800, 20);
		changeAccountButton.setBounds(0, 320, 800, 30);
		changeAccountButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				frame.hide();
				// The typed name replaces the shown one, but the owner flag and clients are again
				// looked up by the current hardware ID before startup reruns.
				Client.dkAccount = new DokkoAccount(accName.getText(), HWID.getHWID());
				Client.onStart();
			}});
		getContentPane().add(changeAccountButton);
		getContentPane().add(accName);
	}
}
