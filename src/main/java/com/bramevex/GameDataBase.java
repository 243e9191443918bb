package com.bramevex;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.bramevex.utils.IGameDataBase;

/**
 * Stores int values under int keys in one SQLite table. The constant ID names the key column and
 * ROW_ID the autoincrement primary key.
 */
public class GameDataBase implements IGameDataBase{
	
	/**
	 * Tabela do banco de dados
	 */
	private static final String TABLE = "TABLE_DB";
	/**
	 * Idntificador da linha na tabela do banco de dados 
	 */
	private static final String ID = "ROWID";
	
	/**
	 * Chave da linha na tabela do banco de dados
	 */
	private static final String ROW_ID = "ID";
	
	/**
	 * Nome da coluna com o valor inteiro encapsulado pela chave correspondente
	 */
	private static final String VALUE = "ROWVALUE";
				
   /**
    * Instancia da classe de acesso ao banco de dados
    */
   private final SQLiteDatabase db;           
   
   /**
    * O nome do database
    */
   private static final String DB_NAME = "Teste2DB";
   
   /**
    * A versao do database
    */
   private static final int    DB_VERSION = 1;
   
   /**
    * Construtor
    */
	public GameDataBase(AngelCrash activity) {		
		MySQLiteOpenHelper helper = new GameDataBase.MySQLiteOpenHelper(activity);
		// The first open runs MySQLiteOpenHelper.onCreate, which creates the table.
		db = helper.getWritableDatabase();
	}
	
	/**
	 * Fecha a conexao com o banco de dados
	 */
	public void dispose() {
		// No read or write may follow this call.
		db.close();
	}
			
	/**
	 * Implementacao do metodo de interface IGameDataBase
	 */
	@Override
	public int getParameter(int rowID) {
		return this.getValue(rowID);
	}
	
	/**
	 * Busca o valor encapsulado pala chave informada
	 * @param rowID A chave do valor a ser buscado
	 * @return O valor encapsulado pela chave, caso exista, ou 0, caso nao exista 
	 */
	public int getValue(int rowID){
		Cursor cursor = null;        
        int Result = 0;

        try {
            cursor = db.query(
            		TABLE,
            		new String[]{VALUE},
                    ID + "=?", new String[]{Integer.toString(rowID)},
                    null, null, null
            );
            // An empty result leaves the cursor after the last row, so a missing key returns 0,
            // the same as a stored 0.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
            	Result = cursor.getInt(0);
            }
        }
        catch (SQLException e) {
        
        	// SQL errors are logged and swallowed, and the caller gets 0.
        	Log.e("DB Error", e.toString());
        	e.printStackTrace();
        }
        finally {
            if (cursor != null)
                cursor.close();
        }

        return Result;
	}
	
	/**
	 * Busca a chave do registro contendo o valor inteiro encapsulado pela chava informada 
	 * @param rowID A chave de busca
	 * @return A chave cuja linha encapsula o valor informado ou -1, caso nao exista
	 */
	public long getValueRowID(int rowID){
		Cursor cursor = null;        
        // -1 means no row holds this key.
        long Result = -1;

        try {
            cursor = db.query(
            		TABLE,
            		new String[]{ROW_ID},
                    ID + "=?", new String[]{Integer.toString(rowID)},
                    null, null, null
            );
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
            	Result = cursor.getLong(0);
            }
        }
        catch (SQLException e) {
        
        	Log.e("DB Error", e.toString());
        	e.printStackTrace();
        }
        finally {
            if (cursor != null)
                cursor.close();
        }

        return Result;
	}
	
	@Override
	public void initialize() {	
	}


	/**
	 * Implementacao do metodo de interface
	 */
	@Override
	public void setParameter(int rowID, int value) 
	{
		setValue( rowID , value );
	}
	
	
	/**
	 * Escreve um valor no banco de dados encapsulando pela chave informada
	 * @param rowID A chave para encapsular o valor
	 * @param value O valor a ser encapsulado
	 */
	public void setValue( int rowID , int value)
	{		
		// The primary key is looked up first so that writing a key again updates its row instead
		// of adding a second one.
		long ExistingRowID = getValueRowID( rowID );
		
        ContentValues values = new ContentValues();
        values.put(ID, rowID);
        values.put(VALUE , value);
                
        if (ExistingRowID!=-1)
        {
            // Update existing value
            try {
                db.update(TABLE, values, ROW_ID + "=" + ExistingRowID, null);
            }
            catch(Exception e) {
            	Log.e("DB Error", e.toString());
            	e.printStackTrace();
            }
        }
        else
        {
            // Create new value (insert into DB)
            try {
                db.insert(TABLE, null, values);
            }
            catch(Exception e) {
            	Log.e("DB ERROR", e.toString());
            	e.printStackTrace();
            }
        }		
	}
        
    private static class MySQLiteOpenHelper extends SQLiteOpenHelper {
        public MySQLiteOpenHelper(AngelCrash activity) {
            super(activity, DB_NAME, null, DB_VERSION);
        }
        
        @Override
        public void onCreate(SQLiteDatabase db) {
                // The key column is not unique. setValue is what keeps one row per key.
                db.execSQL("create table " +
                    TABLE +" (" +
                    ROW_ID + " integer primary key autoincrement not null," +
                    ID + " int," +
                    VALUE + " int);");                
        }
        
        /**
         * Raising DB_VERSION leaves an existing table unchanged, because this method does nothing.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Nothing to do to update.
        }
    }
}
