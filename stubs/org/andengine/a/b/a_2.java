package org.andengine.a.b;

/**
 * Stand-in for the 2D engine's music (no audio device here): a(bool) loop, a(float) volume, g()
 * play, h() pause, b() playing, i() release, a() released.
 */
public class a_2 {
	public final String path;
	private boolean looping;
	private float volume = 1;
	private boolean playing;
	private boolean released;

	a_2(String path) {
		this.path = path;
	}

	public void a(boolean looping) {
		this.looping = looping;
	}

	public void a(float volume) {
		this.volume = volume;
	}

	public void g() {
		playing = !released;
	}

	public void h() {
		playing = false;
	}

	public boolean b() {
		return playing;
	}

	public void i() {
		playing = false;
		released = true;
	}

	public boolean a() {
		return released;
	}
}
