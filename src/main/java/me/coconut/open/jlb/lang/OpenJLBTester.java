/*
 * Runs one demonstration section after another, each opened by Profiler.endStartSection, and
 * prints each result through Base.print. The sections cover string helpers, error reports,
 * interpolation, Hchar conversion, instance lookup, Concatter.joinObjects, Variable and Condition,
 * a drawn JDisplay window with listeners, and a CodeTarget call. The only shared state is the flag
 * field, read through instance lookups. Any Throwable from any section skips every later section
 * and goes to one ErrorReport at the end.
 */
package me.coconut.open.jlb.lang;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import me.coconut.open.db.Profiler;
import me.coconut.open.ev.JWindowEvent;
import me.coconut.open.exc.InvalidFunctionException;
import me.coconut.open.exc.SampleException;
import me.coconut.open.gui.color.Colors;
import me.coconut.open.gui.listener.JWindowEventListener;
import me.coconut.open.gui.listener.KeyPressListener;
import me.coconut.open.gui.listener.MouseClickListener;
import me.coconut.open.gui.util.GUIUtil;
import me.coconut.open.gui.window.JDisplay;
import me.coconut.open.hnd.handler.Strings;
import me.coconut.open.jcv.Condition;
import me.coconut.open.jcv.Variable;
import me.coconut.open.jlb.animation.interpolation.Interpolater;
import me.coconut.open.jlb.debug.Debugger;
import me.coconut.open.jlb.debug.ErrorReport;
import me.coconut.open.jlb.security.encryption.Hchar;
import me.coconut.open.jvr.RunTime;
import me.coconut.open.msc.Code;
import me.coconut.open.msc.CodeTarget;
import me.coconut.open.stc.Inst;
import me.coconut.open.stc.Instance;

public class OpenJLBTester extends Base{
	
	public static void main( String[] args ){
		try{
			
			//String / handler
			Profiler.endStartSection( "Format" );
			{
				print(Strings.format( "Format test: (%s0 %s1 %s2)[indexes in bounds] (%s3)[index out of bounds]", "obj1", "obj2", "obj3" ) );
			}
	
			//ReplaceLast
			String base = "bonjour <> hello <> hola <>";
			// Each call gets the previous call's result, so the three replacements accumulate and
			// only leastFrench carries all of them.
			String leastSpanish = Strings.replaceLast( base, "<>", "amigos" );
			String leastEnglish = Strings.replaceLast( leastSpanish, "<>", "friends" );
			String leastFrench = Strings.replaceLast( leastEnglish, "<>", "amis" );
			Profiler.endStartSection( "ReplaceLast" );
			{
				print( "ReplaceLast test: Base: " + base + ". ReplaceLast: " + leastFrench );
			}
			
			//ReplaceIgnoreCase
			Profiler.endStartSection( "ReplaceIgnoreCas" );
			{
				print( "ReplaceIgnoreCase test: Original: HeLlo HeLlO, ReplaceIgnoreCase: " + Strings.replaceIgnoreCase( "Hello HeLlO", "hello", "Hi" ) );
			}
			//ErrorReport
			Profiler.endStartSection( "ErrorReport" );
			{
				print( "Error Report test:" );
				try{ 
					// The catch below handles only SampleException; any other exception from here
					// jumps to the outer Throwable handler and ends the run.
					Debugger.sendTestException();
				}catch( SampleException e ){
					ErrorReport re = new ErrorReport( e, false );
					re.printStackTrace();
				}
			}
			
			//Interpolation
			Profiler.endStartSection( "Interpolation" );
			{
				Interpolater interpolater = new Interpolater( 100, 0, 4);
				print( "Interpolation test:" );
				// The body only calls getCurrent, so the loop ends only if hasNext or getCurrent
				// moves the interpolater forward.
				while( interpolater.hasNext() ){
					print( "Current value: " + interpolater.getCurrent() );
				}
			}
			
			//HChar testing
			Profiler.endStartSection( "HChar" );
			{
				print( "HChar test:" );
				// One call converts a quoted literal, and the next converts a fixed encoded string
				// back to text.
				print( "Text to HChar: " + Hchar.convertFullStringToHCHAR( "\"test String\"" ) );
				print( "HChar to Text: " + Hchar.convertHCHARtoString( "34H-116H-101H-115H-116H-32H-83H-116H-114H-105H-110H-103H-34F" ) );
			}

			//Instantiaitng test
			Profiler.endStartSection( "Instances" );
			{
				print( "Instances test:" );
				OpenJLBTester at;
				at = (OpenJLBTester) Inst.of( OpenJLBTester.class );
				print( "Sample Boolean: " + ( (OpenJLBTester) Inst.of( OpenJLBTester.class ) ).flag );
				// This changes the flag of the object returned at 399; the prints before and after
				// show the lookups' flag before and after the change.
				at.flag = false; 
				print( "Sample Boolean: " + ( (OpenJLBTester) Instance.of( OpenJLBTester.class ) ).flag );
			}
			
			//concatination
			Profiler.endStartSection( "Concatting" );
			{
				print( "Concatting test" );
				String obj1 = "object1";
				int obj2 = 12;
				boolean obj3 = true;
				double obj4 = 14.231244214;
				// Primitives are boxed, and joinObjects puts ", " between items and " and " before
				// the last, giving "14.231244214, object1, 12 and true".
				print( Concatter.joinObjects( obj4, obj1, obj2, obj3 ) );
			}
			
			// The screen width and height in pixels are used below as drawing coordinates, not the
			// window size.
			int sw = (int) Toolkit.getDefaultToolkit().getScreenSize().getWidth();
			int sh = (int) Toolkit.getDefaultToolkit().getScreenSize().getHeight();
			
			//Variable Test
			Profiler.endStartSection( "Variable" );
			{
				print( "Variable class test:" );
				@SuppressWarnings("rawtypes")
				Variable<String> testVar = new Variable<>( "testVar", Instance.of( OpenJLBTester.class ), "variable" );
				Condition condition = new Condition( "testVarIs:variable", Instance.of( OpenJLBTester.class ), testVar, "variable");
				if( condition.isTrue() ){
					@SuppressWarnings("rawtypes")
					Variable<String> tV = (Variable<String>) Variable.get( OpenJLBTester.class, "testVar" );
					print( tV.get() + " (testVar.is(\"variable\"))" );
				}
			}
			
			//Display
			Profiler.endStartSection( "JDisplay" );
			{
				print( "JDisplay test: " );
				final JDisplay jlbwindow = new JDisplay( 12 );
				jlbwindow.instantiateListener( new KeyPressListener(){

					@Override
					public void listen( KeyEvent o ){
						if( o.getKeyCode() == KeyEvent.VK_ENTER ){
							print( "Enter pressed" );
						}
					}
					
				} );
				jlbwindow.instantiateListener( new MouseClickListener(){

					@Override
					public void listen( MouseEvent o ){
						if( o.getButton() == LEFT ){
							print( "Left button clicked" );
						}
					}
					
				} );
				jlbwindow.instantiateListener( new JWindowEventListener(){

					// Guards the first PRE-moment CREATE event only; b is set before create is
					// called again so the nested create's events take the else branch and are
					// announced, not cancelled again.
					boolean b = false;
					
					@Override
					public void listen( JWindowEvent e ){
						if( !b && e.getType() == JWindowEvent.CREATE && e.getMoment() == JWindowEvent.PRE ){
							e.cancelAndAnnounce();
							print( "Re-showing window" );
							b = true;
							try{
								jlbwindow.create( JDisplay.TerminateOnCloseRequest, false );
							}catch( InvalidFunctionException e1 ){
								e1.printStackTrace();
							}
						}else{
							if( e.getType() == JWindowEvent.CREATE ){
								e.announce();
							}
						}
					}
					
				} );
				jlbwindow.setToMiddle();
				jlbwindow.allowResize( true );
				// This call starts the listener sequence above: the first create is cancelled and
				// a second create runs inside the listener.
				jlbwindow.create( JDisplay.TerminateOnCloseRequest, false );
				jlbwindow.fill( Colors.lightBlue );
				jlbwindow.setShadowOffset( 3, 3 );				
				// On a 1920 by 1080 screen the last size arguments are 1920-80=1840 and
				// 1080-100=980.
				jlbwindow.drawRect( 40, 40, sw-40-40, sh-40-60, GUIUtil.mix( Color.LIGHT_GRAY, Colors.lightBlue ) );
				jlbwindow.setShadowOffset( -3, 3 );
				// This line and the one at 490 meet at (sw/2, 200), and only the horizontal shadow
				// offset changes between them.
				jlbwindow.drawLineWithShadow( 0, 0, sw/2, 200, Color.white );
				jlbwindow.setShadowHorizontalOffset( 3 );
				jlbwindow.drawLineWithShadow( sw/2, 200, sw, 0, Color.white);
				jlbwindow.drawTextFixedWithShadow( sw/2, 80, "OpenJLB", new Color(139, 194, 247) );
				jlbwindow.drawCircle( sw/3, sh/3, sw/3, sh/3, GUIUtil.mix( Color.LIGHT_GRAY, Colors.cyan ) );
				jlbwindow.drawTextFixedWithShadow( sw/2, sh/2, "Version: " + RunTime.getJLBVersion().toString(), Color.white );
				jlbwindow.repaint();
				print( "JDisplay created..." );
			}
			
			//CodeTarget
			Profiler.endStartSection( "CodeTarget" );
			{
				print( "CodeTarget test:" );
				CodeTarget target = new SampleTarget();
				// The two Strings match the two String parameters of the @Code method in
				// SampleTarget.
				target.call( "Test String", "String 2" );
				
			}
			
		}catch( Throwable e ){
			ErrorReport re = new ErrorReport( e, true );
			re.printStackTrace();
			// Sleeps zero milliseconds before the trailing empty line is printed.
			stop( 0 );
			print();
		}
	}
	
	public static class SampleTarget implements CodeTarget{
		@Code
		public void callMethodWithoutName( String test, String test2 ){
			System.out.println( "Method called without using name" );
		}
	}
	
	/**
	 * Starts true and is set to false at 401, so the instance prints show it before and after.
	 */
	public boolean flag = true;
}
